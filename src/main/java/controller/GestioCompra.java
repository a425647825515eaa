/*
 * Persists and queries Compra entities through the Hibernate session factory inherited from
 * HibernateUtil. Every method takes the context-bound current session, begins a transaction, does
 * one operation and commits, so callers never manage transactions themselves. Write methods roll
 * back and rethrow HibernateException, while the read methods print the stack trace and roll back
 * instead of rethrowing.
 */
package controller;

import java.util.List;

import model.Compra;

import org.hibernate.HibernateException;
import org.hibernate.classic.Session;

import util.HibernateUtil;

public class GestioCompra extends HibernateUtil{
	/**
	 * saveOrUpdate inserts a transient purchase or updates one that already has an identifier, and
	 * the same object passed in is returned.
	 */
	public Compra add(Compra compra)
	{
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		try {
			session.saveOrUpdate(compra);
			session.getTransaction().commit();
		} catch (HibernateException e) {
			session.getTransaction().rollback();
			throw e;
		}
		return compra;	

	}
	public Compra update(Compra compra)
	{
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		try {
			session.update(compra);
			session.getTransaction().commit();
		} catch (HibernateException e) {
			session.getTransaction().rollback();
			throw e;
		}
		return compra;	

	}
	/**
	 * The row is loaded before deleting, so an unknown id deletes nothing, still commits and
	 * returns null; otherwise the removed entity is returned.
	 */
	public Compra delete(Integer id)
	{

		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		Compra compra= (Compra) session.get(Compra.class, id);
		try {
			if(compra!=null)
			{
				session.delete(compra);
			}
			session.getTransaction().commit();	
		} catch (HibernateException e) {
			session.getTransaction().rollback();
			throw e;
		}
		return compra;
	}
	public Compra getCompra(Integer id)
	{
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		Compra compra= null;
		try {
			compra= (Compra) session.get(Compra.class, id);
		} catch (HibernateException e) {
			e.printStackTrace();
			session.getTransaction().rollback();
		}
		session.getTransaction().commit();
		return compra;
	}
	/**
	 * nifCliente is matched with % wildcards on both sides, so "123" finds "123A" as well as
	 * "X1234". A null nif is concatenated into the pattern "%null%".
	 */
	public List <Compra> list(String nif)
	{
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		List <Compra> compras=null;
		try
		{
			compras = session.createQuery("from Compra Where nifCliente LIKE :nif").setString("nif", "%"+nif+"%").list();
		}
		catch (HibernateException e) 
		{
			e.printStackTrace();
			session.getTransaction().rollback();
		}	
		session.getTransaction().commit();
		return compras;
	}
	public List <Compra> list()
	{
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		List <Compra> compras=null;
		try
		{
			compras = session.createQuery("from Compra").list();
		}
		catch (HibernateException e) 
		{
			e.printStackTrace();
			session.getTransaction().rollback();
		}	
		session.getTransaction().commit();
		return compras;
	}
}
